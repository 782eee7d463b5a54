package setting

/** Whether Firebase failed to start; App sets it in onCreate. */
class StartupState {
    var failed: Boolean = false
}
