package io.github.obtator.pregxxy.networking

object PregxxyNetworking {
    // no message is sent or read yet
    fun init() {
    }
}
