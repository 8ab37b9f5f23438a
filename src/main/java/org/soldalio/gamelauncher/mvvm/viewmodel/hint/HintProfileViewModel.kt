/*
 * Holds a name and an email as LiveData, set to fixed sample values in initData. changeName and
 * changeEmail replace them with a second fixed pair so observers see the update.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class HintProfileViewModel : BaseViewModel() {

    var name = MutableLiveData<String>()
    var email = MutableLiveData<String>()

    override fun initData(args: Bundle?) {
      super.initData(args)
        initUser()
    }

    private fun initUser() {
        name.value = "Jordan"
        email.value = "example@mail.example"
    }
    fun changeName(){
        name.value = "Jordan Miller"
    }
    fun changeEmail(){
        email.value = "jordan@mail.example"
    }
}
