/*
 * Declares an empty service class with no members or behavior.
 */
package org.soldalio.gamelauncher.service

class AuthService {
}
