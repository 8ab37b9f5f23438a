/*
 * Puts a fixed sample name and email into observable fields once initData runs, without reading
 * any account data.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class HintProfileViewModel : BaseViewModel() {

    var name = MutableLiveData<String>()
    var email = MutableLiveData<String>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        initUser()
    }

    private fun initUser(){
        name.value = "Alex"
        email.value = "example@mail.example"
    }
}
