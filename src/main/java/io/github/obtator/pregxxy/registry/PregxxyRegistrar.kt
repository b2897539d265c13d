/*
 * Subclasses register values by plain name, kept under Pregxxy.id of that name in insertion order;
 * a repeated name replaces the value in its first slot.
 */
package io.github.obtator.pregxxy.registry

import io.github.obtator.pregxxy.Pregxxy

import net.minecraft.class_2378
import net.minecraft.class_2960

// the entries that initRegistry puts in registry
abstract class PregxxyRegistrar<T>(val registry: class_2378<T>) {
    val entries = linkedMapOf<class_2960, T>()

    protected fun register(name: String, value: T) {
        entries[Pregxxy.id(name)] = value
    }
}
