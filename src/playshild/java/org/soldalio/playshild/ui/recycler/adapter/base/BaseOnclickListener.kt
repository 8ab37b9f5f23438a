/*
 * Callback that receives the adapter position of a clicked row.
 */
package org.soldalio.playshild.ui.recycler.adapter.base

interface BaseOnclickListener {
    fun onClick(position: Int)
}
