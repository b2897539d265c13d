/*
 * Passes each registrar, in argument order, to the platform-specific initRegistry, whose
 * @ExpectPlatform body here forwards to the Fabric implementation.
 */
@file:JvmName("PregxxyAbstractions")

package io.github.obtator.pregxxy

import dev.architectury.injectables.annotations.ExpectPlatform

import io.github.obtator.pregxxy.fabric.PregxxyAbstractionsImpl
import io.github.obtator.pregxxy.registry.PregxxyRegistrar

fun initRegistries(vararg registries: PregxxyRegistrar<*>) {
    registries.forEach { initRegistry(it) }
}

@ExpectPlatform
fun <T> initRegistry(registrar: PregxxyRegistrar<T>) {
    PregxxyAbstractionsImpl.initRegistry(registrar)
}
