/*
 * Puts each entry a registrar has collected into that registrar's game registry under its id, in
 * registration order.
 */
package io.github.obtator.pregxxy.fabric

import io.github.obtator.pregxxy.registry.PregxxyRegistrar

import kotlin.jvm.JvmStatic

import net.minecraft.class_2378

object PregxxyAbstractionsImpl {
    @JvmStatic
    fun <T> initRegistry(registrar: PregxxyRegistrar<T>) {
        registrar.entries.forEach { (id, value) -> class_2378.method_10230(registrar.registry, id, value) }
    }
}
