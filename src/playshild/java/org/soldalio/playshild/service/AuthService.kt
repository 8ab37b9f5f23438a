/*
 * Declares an empty AuthService class that has no members or behavior.
 */
package org.soldalio.playshild.service

class AuthService
