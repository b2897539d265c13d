// Stand-in for architectury's ExpectPlatform.
package dev.architectury.injectables.annotations

annotation class ExpectPlatform
