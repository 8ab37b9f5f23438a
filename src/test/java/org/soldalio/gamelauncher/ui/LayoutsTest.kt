/*
 * Inflates every layout file under the main res folders with the app theme, and binds the layouts
 * that use data binding. For each bound layout it sets every variable to a sample value and runs
 * the pending bindings, so a bad binding expression or a mismatched binding class fails here. The
 * number of bound layouts in each folder is counted and checked against a fixed figure.
 */
package org.soldalio.gamelauncher.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.model.Profile
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel
import org.soldalio.gamelauncher.util.AppUtils

class LayoutsTest : AppTest() {

    /**
     * Gives a sample value for a binding variable of the given type. Any type without a case here
     * needs a public no-argument constructor, or getConstructor throws.
     */
    private fun variable(type: Class<*>): Any = when (type) {
        Profile::class.java -> Profile("user@example.org", "")
        FilterSource::class.java -> FilterSource("uuid", "Filter")
        FilterSourceViewModel::class.java -> FilterSourceViewModel(app)
        else -> type.getConstructor().newInstance()
    }

    /**
     * Inflates each layout of the folder and binds the data-bound ones, every variable set.
     */
    private fun inflateAndBind(folder: String): Int {
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        var bound = 0
        // The path is relative to the working directory the test runs in. Sorting makes the order,
        // and so the first failure, repeatable.
        File("src/main/res/$folder").list()!!.sorted().forEach { file ->
            val name = file.removeSuffix(".xml")
            // The resource id is found by reflection on R.layout under the file name; a file with
            // no such field throws NoSuchFieldException.
            val id = R.layout::class.java.getField(name).getInt(null)
            val view = LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
            // Data binding gives the root of a bound layout a tag that starts with "layout", so
            // views without it are skipped and not counted.
            if ((view.tag as? String)?.startsWith("layout") != true) return@forEach
            val binding = DataBindingUtil.bind<ViewDataBinding>(null, view, id)
            // The binding class name, stripped of Impl, Sw600dp and Binding and turned from camel
            // case into snake case, must give back the file name: ActivityMainBindingImpl gives
            // activity_main.
            assertEquals(name, "${binding.javaClass.simpleName.removeSuffix("Impl").removeSuffix("Sw600dp")}".let {
                it.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            })
            // Variable setters are the one-argument setters that the generated class declares
            // itself; setLifecycleOwner is left out even where that class declares it.
            binding.javaClass.methods.filter { it.name.startsWith("set") && it.name != "setLifecycleOwner"
                    && it.parameterTypes.size == 1 && it.declaringClass == binding.javaClass }
                .forEach { it.invoke(binding, variable(it.parameterTypes[0])) }
            binding.executePendingBindings()
            bound++
        }
        return bound
    }

    @Test
    fun everyLayoutInflatesAndTheDataBoundOnesBind() {
        // The tours show an installed app, as the splash screen has loaded them.
        installLauncherApp("com.example.game")
        // blockingFirst waits for the first list of installed apps, so the layouts that show apps
        // have one to show.
        AppUtils.loadInstalledApps(app).blockingFirst()
        // 32 and 5 are the expected numbers of data-bound layouts in each folder, so a layout that
        // gains or loses binding changes them.
        assertEquals(32, inflateAndBind("layout"))
        // The qualifier is set before the second pass so that inflation resolves to the sw600dp
        // layouts.
        RuntimeEnvironment.setQualifiers("sw600dp")
        assertEquals(5, inflateAndBind("layout-sw600dp"))
    }
}
