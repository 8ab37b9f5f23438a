/*
 * Data binding adapters that link layout attributes to view properties. Most observe a
 * MutableLiveData with the view's parent activity as lifecycle owner, so each later value is
 * pushed into the view. Where adapters share an attribute name, data binding picks the overload
 * from the view type and the bound value's type. If the activity lookup or the LiveData is null,
 * no observer is attached and the view keeps its layout state.
 */
package org.soldalio.playshild.util.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

@BindingAdapter("bindMutableVisibility")
fun setViewVisibility(view: View,visibility: MutableLiveData<Boolean>?){
    // Observing with the activity ties the observer to its lifecycle, so updates stop once the
    // activity is destroyed.
    val activity = getParentActivity(view)
    if (activity != null && visibility!= null) {
        visibility.observe(activity, { value ->
            view.visibility = when (value) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        })
    }
}

@BindingAdapter("bindMutableBckgnd")
fun setViewBackground(view: View,bckgndRes: MutableLiveData<Int>?){
    val activity = getParentActivity(view)
    if (activity != null && bckgndRes!= null) {
        bckgndRes.observe(activity,{view.setBackgroundResource(it)})
    }
}

@BindingAdapter("bindMutableEnable")
fun setViewEnable(view: View,visibility: MutableLiveData<Boolean>?){
    val activity = getParentActivity(view)
    if (activity != null && visibility!= null) {
        visibility.observe(activity, { value ->
            view.isEnabled = value == true
        })
    }
}

@BindingAdapter("bindMutableChecked")
fun setCheckedRadioButton(radioButton: RadioButton, visibility: MutableLiveData<Boolean>?){
    val activity = getParentActivity(radioButton)
    if (activity != null && visibility!= null) {
        visibility.observe(activity, { value ->
            radioButton.isChecked = value
        })
    }
}

@BindingAdapter("bindMutableChecked")
fun setCheckedCheckBox(radioButton: CheckBox, visibility: MutableLiveData<Boolean>?){
    val activity = getParentActivity(radioButton)
    if (activity != null && visibility!= null) {
        visibility.observe(activity, { value ->
            radioButton.isChecked = value
        })
    }
}


@BindingAdapter("bindText")
fun initStringText(view: TextView, text: String?){
    // A null text leaves whatever the view already shows.
    text?.let {  view.text = it}
}

@BindingAdapter("bindText")
fun initStringEdit(view: EditText, text: String?){
    text?.let { view.setText(it)}
}

@BindingAdapter("bindMutableText")
fun initStringText(view: TextView,text: MutableLiveData<String>?){
    val activity = getParentActivity(view)
    if (activity != null && text != null) {
        // A null value clears the text to empty.
        text.observe(activity, { view.text = it ?: "" })
    }
}

@BindingAdapter("bindMutableText")
fun initIntText(view: TextView,digit: MutableLiveData<Int>?){
    val activity = getParentActivity(view)
    if (activity != null && digit != null) {
        // With an Int, TextView.setText reads the value as a string resource id, such as
        // R.string.undefined_error, not as a number to print.
        digit.observe(activity,  { view.setText(it) })
    }
}

@BindingAdapter("bindMutableImage")
fun initImageFromDrawable(view: ImageView, url: MutableLiveData<Drawable>?){
    val activity = getParentActivity(view)
    if (activity != null && url != null) {
        url.observe(activity, { drawable ->
            view.setImageDrawable(drawable)
        })
    }
}

@BindingAdapter("bindMutableImage")
fun initImageFromRes(view: ImageView, url: MutableLiveData<Int>?){
    val activity = getParentActivity(view)
    if (activity != null && url != null) {
        url.observe(activity, { drawable ->
            view.setImageResource(drawable)
        })
    }
}
