// Stand-ins for Minecraft's world, positions, damage sources, items and blocks, by intermediary name.
package net.minecraft

import net.minecraft.server.MinecraftServer

data class class_243(val x: Double, val y: Double, val z: Double) {
    fun method_1031(dx: Double, dy: Double, dz: Double) = class_243(x + dx, y + dy, z + dz)
    override fun toString() = "($x, $y, $z)"
}

data class class_2338(val x: Int, val y: Int, val z: Int)

class class_3218(private val server: MinecraftServer) {
    val entities = mutableListOf<class_1297>()

    fun method_48963() = class_8109()
    fun method_8503() = server
    fun method_8410() = this
    fun method_8649(entity: class_1297) = entities.add(entity)
}

class class_8109 {
    fun method_48802(player: class_1657) = class_1282(player)
}

/**
 * Keeps only the attacker; the game's damage sources also carry a type.
 */
class class_1282(val attacker: class_1297)

class class_1792(val name: String)

class class_1799(val item: class_1792, val count: Int)

object class_1802 {
    val field_27063 = class_1792("amethyst_shard")
}

// a block, which is also its one state
class class_2248(val name: String) {
    fun method_9564() = this
}

object class_2246 {
    val field_10081 = class_2248("dragon_egg")
}
