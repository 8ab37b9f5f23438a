/*
 * A pair of callbacks that report whether an operation succeeded or failed, with an optional
 * failure message.
 */
package org.soldalio.gamelauncher.listener

interface OnSuccessListener {

    fun success()
    fun failure(msg: String?)

}
