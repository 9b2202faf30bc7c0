/*
 * A process-wide isAdShowing flag, false until set, shared by all screens.
 */
package container

object AppContainer {
    var isAdShowing = false
}
