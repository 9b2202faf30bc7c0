package container

import config.AppConfig

object AppContainer {
    val config = AppConfig()
    var isAdShowing = false
}
