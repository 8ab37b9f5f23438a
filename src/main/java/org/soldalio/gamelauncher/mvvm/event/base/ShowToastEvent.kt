/*
 * Toast request holding either a string resource ID or literal text; the unused one stays null.
 */
package org.soldalio.gamelauncher.mvvm.event.base

class ShowToastEvent() : BaseEvent() {
    constructor(msgRes: Int) : this() {
        this.msgRes = msgRes
    }

    constructor(msg: String?) : this() {
        this.msg = msg
    }

    var msgRes: Int? = null
    var msg: String? = null
}
