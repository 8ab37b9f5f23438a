/*
 * Data-binding adapters that let layout attributes take either plain values or LiveData. Each
 * LiveData adapter finds the hosting AppCompatActivity with getParentActivity and observes using
 * it as the lifecycle owner, so updates stop when that activity is destroyed. If there is no such
 * activity, or the LiveData is null, nothing is bound. Several attribute names are declared more
 * than once, and data binding picks the adapter whose view and value types match the binding
 * expression.
 */
package org.soldalio.gamelauncher.util.extensions

import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

@BindingAdapter("bindMutableVisibility")
fun setViewVisibility(
    view: View,
    visibility: MutableLiveData<Boolean>?
) {
    getParentActivity(view)?.let { lifecycleOwner ->
        visibility?.observe(lifecycleOwner,
            Observer {
                // Both null and false hide the view with GONE, which removes it from the layout
                // instead of leaving blank space.
                view.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        )
    }

}

@BindingAdapter("bindMutableBckgnd")
fun setViewBackground(
    view: View,
    bckgndRes: MutableLiveData<Int>?
) {
    getParentActivity(view)?.let { lifecycleOwner ->
        bckgndRes?.observe(lifecycleOwner,
            Observer { value ->
                view.setBackgroundResource(value)
            }
        )
    }

}

@BindingAdapter("bindMutableEnable")
fun setViewEnable(
    view: View,
    visibility: MutableLiveData<Boolean>?
) {
    getParentActivity(view)?.let { lifecycleOwner ->
        visibility?.observe(lifecycleOwner,
            Observer {
                // A null value counts as disabled.
                view.isEnabled = it == true
            }
        )
    }

}

@BindingAdapter("bindMutableChecked")
fun setCheckedRadioButton(
    radioButton: RadioButton,
    visibility: MutableLiveData<Boolean>?
) {

    getParentActivity(radioButton)?.let { lifecycleOwner ->
        visibility?.observe(lifecycleOwner,
            Observer { value ->
                radioButton.isChecked = value
            }
        )
    }

}

@BindingAdapter("bindMutableChecked")
fun setCheckedCheckBox(
    radioButton: CheckBox,
    visibility: MutableLiveData<Boolean>?
) {
    getParentActivity(radioButton)?.let { lifecycleOwner ->
        visibility?.observe(lifecycleOwner,
            Observer { value ->
                radioButton.isChecked = value
            }
        )
    }

}

@BindingAdapter("bindText")
fun initStringText(view: TextView, text: String?){
    // A null text leaves the current text as it is. The LiveData version of this adapter clears
    // the text to an empty string instead.
    text?.let { view.text = text}

}

@BindingAdapter("bindText")
fun initStringEdit(view: EditText, text: String?){
    text?.let { view.setText(text)}

}

@BindingAdapter("bindMutableText")
fun initStringText(view: TextView, text: MutableLiveData<String?>?){
    getParentActivity(view)?.let { lifecycleOwner ->
        text?.observe(lifecycleOwner,
            Observer {
                // A null value clears the text to an empty string.
                view.text = it?:""
            }
        )
    }

}

@BindingAdapter("bindMutableText")
fun initIntText(view: TextView, digit: MutableLiveData<Int>?){
    // The Int is passed to setText(Int), which loads the string resource with that id. For
    // example, a value of 5 is looked up as resource id 5 and is not shown as the text "5".
    getParentActivity(view)?.let { lifecycleOwner ->
        digit?.observe(lifecycleOwner,
            Observer { value ->
                view.setText(value)
            }
        )
    }

}

@BindingAdapter("bindMutableImage")
fun initImageFromDrawable(view: ImageView, url: MutableLiveData<Drawable>?){
    getParentActivity(view)?.let { lifecycleOwner ->
        url?.observe(lifecycleOwner,
            Observer {
                view.setImageDrawable(it)
            }
        )
    }

}

@BindingAdapter("bindMutableImage")
fun initImageFromRes(view: ImageView, url: MutableLiveData<Int>?){
    // Each value is treated as a drawable resource id and loaded with setImageResource.
    getParentActivity(view)?.let { lifecycleOwner ->
        url?.observe(lifecycleOwner,
            Observer { value ->
                view.setImageResource(value)
            }
        )
    }

}

/**
 * The activity that shows view, found through its context; null when there is none.
 */
fun getParentActivity(view: View): AppCompatActivity? {
    var context = view.context
    // A view's context can be a wrapper, such as a theme wrapper, around the activity. The loop
    // unwraps each baseContext until it reaches an AppCompatActivity, and it stops when it meets a
    // context that is not a ContextWrapper.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
