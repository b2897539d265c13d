// Stand-ins for Mod Menu's API.
package com.terraformersmc.modmenu.api

import net.minecraft.class_437

interface ModMenuApi {
    /**
     * Abstract here; Mod Menu's has a default giving no screen.
     */
    fun getModConfigScreenFactory(): ConfigScreenFactory<*>
}

fun interface ConfigScreenFactory<S : class_437> {
    fun create(parent: class_437): S
}
