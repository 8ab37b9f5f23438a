/*
 * Kotlin helpers for building Parcelable creators, reading optional parcelables and re-notifying
 * LiveData observers.
 */
package org.soldalio.gamelauncher.model

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

inline fun <reified T : Parcelable> createParcel(
    crossinline createFromParcel: (Parcel) -> T?
): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T? = createFromParcel(source)
        override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
    }

/**
 * Reads a string marker first; a null marker means no object follows.
 */
fun <T : Parcelable> Parcel.readParcelable(creator: Parcelable.Creator<T>): T? {
    return if (readString() != null) creator.createFromParcel(this) else null
}

/**
 * Reassigning the current value calls the observers again with unchanged data.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
