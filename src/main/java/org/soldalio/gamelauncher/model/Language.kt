package org.soldalio.gamelauncher.model

/**
 * A language the app offers: its code as Setting stores it, and its name as the list shows it.
 */
data class Language(
    val code: String,
    val name: String
)
