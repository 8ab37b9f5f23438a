/*
 * Click callback that reports only a position index.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter.base

interface BaseOnclickListener {
    fun onClick(position: Int)
}
