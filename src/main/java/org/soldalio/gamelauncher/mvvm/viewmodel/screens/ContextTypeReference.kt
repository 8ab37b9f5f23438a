/*
 * Gives Kodein a concrete type token for resolving the Android Context.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeReference : TypeReference<Context>()
