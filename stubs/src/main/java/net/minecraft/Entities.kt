// Stand-ins for Minecraft's entities and entity types, by intermediary name.
package net.minecraft

import com.mojang.authlib.GameProfile

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

import net.minecraft.server.MinecraftServer

// A kind of entity, with the max health of its living ones.
class class_1299<T : class_1297>(val name: String, val maxHealth: Float = 20f, private val factory: (class_1299<T>, class_3218) -> T? = { _, _ -> null }) {
    fun method_5883(world: class_3218) = factory(this, world)

    companion object {
        val field_38384 = class_1299("allay", factory = ::class_7298)
    }
}

open class class_1297(val type: class_1299<*>, val world: class_3218) {
    var pos = class_243(0.0, 0.0, 0.0)
    var velocity = pos

    fun method_19538() = pos
    /**
     * Fixed for every entity; in the game eye height depends on type and pose.
     */
    fun method_5751() = 1.5f
    open fun method_5476() = class_2561.method_43470(type.name)
    fun method_29495(to: class_243) { pos = to }
    fun method_18800(x: Double, y: Double, z: Double) { velocity = class_243(x, y, z) }
    fun method_24515() = class_2338(floor(pos.x).toInt(), floor(pos.y).toInt(), floor(pos.z).toInt())

    // an empty stack drops nothing
    fun method_5775(stack: class_1799) =
        if (stack.count > 0) class_1542(world, stack).also { it.pos = pos; world.method_8649(it) } else null
}

open class class_1309(type: class_1299<*>, world: class_3218) : class_1297(type, world) {
    var health = type.maxHealth
    var attacker: class_1297? = null

    fun method_6032() = health
    fun method_6063() = type.maxHealth
    fun method_29504() = health <= 0f
    fun method_5768() { health = 0f }
    /**
     * Just subtracts and records the attacker, with no armor, invulnerability or death handling.
     */
    fun method_5643(source: class_1282, amount: Float) {
        attacker = source.attacker
        health = max(0f, health - amount)
    }
}

open class class_1308(type: class_1299<*>, world: class_3218) : class_1309(type, world)

open class class_1588(type: class_1299<*>, world: class_3218) : class_1308(type, world)

interface class_5354

class class_7298(type: class_1299<*>, world: class_3218) : class_1308(type, world)

open class class_1296(type: class_1299<*>, world: class_3218) : class_1308(type, world) {
    private var age = 0

    fun method_5618() = age
    fun method_5614(age: Int) { this.age = age }
    /**
     * Ignores overGrow, which the game uses for forced growth.
     */
    fun method_5620(seconds: Int, overGrow: Boolean) { age = min(0, age + seconds * 20) }
    /**
     * Ignores the partner and builds another of this type; in the game each species makes its own
     * child.
     */
    fun method_5613(world: class_3218, other: class_1296) = type.method_5883(world) as class_1296?

    companion object {
        fun method_41321(ticksUntilAdult: Int) = (ticksUntilAdult / 20 * 0.1f).toInt()
    }
}

class class_1429(type: class_1299<*>, world: class_3218) : class_1296(type, world) {
    var lovePlayer: class_1657? = null
    var loveTicks = 0

    fun method_6480(player: class_1657?) {
        lovePlayer = player
        loveTicks = 600
    }
}

class class_1510(type: class_1299<*>, world: class_3218) : class_1308(type, world) {
    val phases = class_1526()

    fun method_6831() = phases
}

// the dragon's phase manager, a phase, and the phase types
class class_1526(var phase: class_1521 = class_1521(class_1527())) { fun method_6864() = phase }

class class_1521(private val type: class_1527) { fun method_6849() = type }

class class_1527 { companion object { val field_7068 = class_1527() } }

class class_1508(val field_7007: class_1510) : class_1297(field_7007.type, field_7007.world)

open class class_1657(type: class_1299<*>, world: class_3218) : class_1309(type, world) {
    val hands = mutableListOf<class_1799>()
}

class class_3222(server: MinecraftServer, world: class_3218, private val profile: GameProfile) :
    class_1657(class_1299<class_3222>("player"), world) {
    override fun method_5476() = class_2561.method_43470(profile.name)
}

class class_1542(world: class_3218, val stack: class_1799) : class_1297(class_1299<class_1542>("item"), world)

class class_1540(world: class_3218, val state: class_2248) : class_1297(class_1299<class_1540>("falling_block"), world) {
    companion object {
        fun method_40005(world: class_3218, pos: class_2338, state: class_2248) = class_1540(world, state).also {
            // Only spawns the entity; the game's version also replaces the block.
            it.pos = class_243(pos.x + 0.5, pos.y.toDouble(), pos.z + 0.5)
            world.method_8649(it)
        }
    }
}
