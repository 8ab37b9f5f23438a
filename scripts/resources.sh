#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), run from the project root.
# Maven puts no AAR on a class path, so this unpacks each AAR that dependency:build-classpath
# listed: its classes.jar into target/classes (test-only AARs into target/test-classes), its res/
# joins the resources. Debian's aapt then makes the resource APK that Robolectric loads and R
# for the app's package (a generated source) and for every AAR package that has resources
# (compiled here into target/classes, so that Kotlin sees those packages only as classes).
set -euo pipefail
app_package=$1
target=target
aars=$target/aars
generated=$target/generated-sources/r
libraries=$target/library-r
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$PWD/src/main/AndroidManifest.xml
apk=$PWD/$target/app.ap_

rm -rf "$aars" "$generated" "$libraries"
mkdir -p "$aars" "$generated" "$libraries" "$target/classes" "$target/test-classes/com/android/tools"

# unpack DIR LIST: unpack the AARs of LIST, their classes into DIR
unpack() {
    local into=$1 list
    list=$(tr ':' '\n' < "$2")
    for aar in $list; do
        local dir=$aars/$(basename "$aar" .aar)
        if [ -d "$dir" ]; then continue; fi
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$into"; fi
        done
    done
}
unpack "$target/classes" "$target/aars-main.txt"
unpack "$target/test-classes" "$target/aars-test.txt"

res=(-S src/main/res)
for dir in "$aars"/*/; do
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

# r DIR PACKAGE [aapt options]: writes R.java of PACKAGE under DIR
r() {
    local out=$1 package=$2
    shift 2
    aapt package -f -m -M "$manifest" "${res[@]}" "${assets[@]}" -I "$framework" \
        --auto-add-overlay --custom-package "$package" -J "$out" "$@"
}

aapt package -f -M "$manifest" "${res[@]}" "${assets[@]}" -I "$framework" \
    --auto-add-overlay -F "$apk"
r "$generated" "$app_package"
for dir in "$aars"/*/; do
    if [ ! -s "$dir/R.txt" ]; then continue; fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ ! -f "$libraries/${package//.//}/R.java" ]; then r "$libraries" "$package" --non-constant-id; fi
done
find "$libraries" -name R.java -print0 | xargs -0 javac -nowarn -d "$target/classes"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_package
EOF
