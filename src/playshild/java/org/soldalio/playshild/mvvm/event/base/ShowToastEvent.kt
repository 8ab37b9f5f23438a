/*
 * Toast request holding either a string resource id or literal text, leaving the other null.
 */
package org.soldalio.playshild.mvvm.event.base

class ShowToastEvent() : BaseEvent() {

    var msgRes : Int? = null
    var msg : String? = null

    constructor(msgRes:Int) : this() {
        this.msgRes = msgRes
    }

    constructor(msg: String) : this() {
        this.msg = msg
    }
}
