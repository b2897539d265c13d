// Stand-in for the game that loads the mod: calls the entrypoints that fabric.mod.json names, as Fabric
// does, and casts a registered action on an entity, as the spell mod does.
package host

import at.petrak.hexcasting.api.casting.castables.*
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.*
import at.petrak.hexcasting.api.casting.mishaps.Mishap
import at.petrak.hexcasting.xplat.IXplatAbstractions

import com.google.gson.JsonParser
import com.mojang.authlib.GameProfile
import com.terraformersmc.modmenu.api.ModMenuApi

import java.util.UUID

import me.shedaniel.autoconfig.ConfigScreen

import net.fabricmc.api.*
import net.minecraft.*
import net.minecraft.server.MinecraftServer

object Host {
    private val mod = JsonParser.parseReader(resource("/fabric.mod.json")).asJsonObject
    private val dragon = class_1299("dragon", 200f, ::class_1510)
    private val kinds = listOf(
        class_1299("cow", 10f, ::class_1429),
        class_1299("villager", 20f, ::class_1296),
        class_1299("zombie", 20f, ::class_1588),
        class_1299.field_38384,
        dragon,
        class_1299("dragon_part") { _, w -> class_1508(dragon.method_5883(w)!!.also { w.method_8649(it) }) },
        class_1299("player") { _, w -> class_3222(w.method_8503(), w, GameProfile(UUID.randomUUID(), "Alex")) },
        class_1299("arrow", factory = ::class_1297),
    ).associateBy { it.name }

    // the mod's lang file, main and client entrypoints, then Mod Menu's screen, once
    val configScreen by lazy {
        // Reads only en_us; the game also loads the chosen language.
        JsonParser.parseReader(resource("/assets/${mod["id"].asString}/lang/en_us.json")).asJsonObject
            .entrySet().forEach { class_2561.lang[it.key] = it.value.asString }
        entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
        entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
        (entrypoints("modmenu")[0] as ModMenuApi).getModConfigScreenFactory()
            .create(class_437(class_2561.method_43470("Mods"))) as ConfigScreen
    }

    private fun resource(path: String) = javaClass.getResourceAsStream(path)!!.reader()

    /**
     * Takes only class names with a public no-argument constructor; Fabric's default adapter also
     * accepts field and method references.
     */
    private fun entrypoints(name: String) =
        mod["entrypoints"].asJsonObject[name].asJsonArray.map { Class.forName(it.asString).getConstructor().newInstance() }

    class Cast(val world: class_3218, val env: CastingEnvironment, val stack: MutableList<Iota>) {
        var cost = 0L
        var particles = 0
        var mishap: class_2561? = null
    }

    // Casts on a new entity 3 blocks from a player with a staff; health, age and setup go to a part's dragon.
    fun cast(id: String, kind: String, health: Float? = null, age: Int? = null, caster: Boolean = true, setup: (class_1297) -> Unit = {}): Cast {
        configScreen
        val world = class_3218(MinecraftServer())
        val player = class_3222(world.method_8503(), world, GameProfile(UUID.randomUUID(), "Caster"))
        player.hands += class_1799(class_1792("staff"), 1)
        val target = kinds.getValue(kind).method_5883(world)!!
        target.pos = class_243(3.0, 0.0, 0.0)
        world.entities += listOf(player, target)
        val mob = (target as? class_1508)?.field_7007 ?: target
        if (mob is class_1309) health?.let { mob.health = it }
        if (mob is class_1296) age?.let { mob.method_5614(it) }
        setup(mob)
        val cast = Cast(world, CastingEnvironment(world, player.takeIf { caster }), mutableListOf(EntityIota(target)))
        val (namespace, path) = id.split(":")
        // Asking for more than the one iota throws NoSuchElementException, not the spell mod's
        // not-enough-arguments mishap.
        fun pop(argc: Int) = List(argc) { cast.stack.removeLast() }.asReversed()
        try {
            // Actions of any other kind run nothing here, where the spell mod runs every action
            // through operate.
            when (val action = IXplatAbstractions.INSTANCE.actionRegistry.entries.getValue(class_2960(namespace, path)).action) {
                is SpellAction -> action.execute(pop(action.argc), cast.env).let {
                    // Only recorded here; the spell mod takes this media from the caster.
                    cast.cost = it.cost
                    cast.particles = it.particles.sumOf { spray -> spray.count }
                    it.effect.cast(cast.env)
                }
                is ConstMediaAction -> cast.stack += action.execute(pop(action.argc), cast.env)
            }
        } catch (mishap: Mishap) {
            mishap.execute(cast.env, Mishap.Context(), cast.stack)
            cast.mishap = mishap.errorMessage(cast.env, Mishap.Context())
        }
        return cast
    }
}

fun main(args: Array<String>) {
    val screen = Host.configScreen
    println("actions: ${IXplatAbstractions.INSTANCE.actionRegistry.entries.keys}")
    println("config screen: ${screen.title}, over ${screen.parent.title}")
    val cast = Host.cast(args[0], args[1], args.getOrNull(2)?.toFloat(), args.getOrNull(3)?.toInt())
    println(cast.mishap?.let { "mishap: $it" } ?: "cost: ${cast.cost} media, ${cast.particles} particles")
    println("stack: ${cast.stack}")
    cast.world.entities.forEachIndexed { i, entity -> println(buildString {
        append(if (entity is class_1542) "${entity.stack.count} ${entity.stack.item.name}" else entity.method_5476())
        if (entity is class_1540) append(" of ${entity.state.name}")
        if (entity is class_1309) append(", health ${entity.health}, ${if (entity.method_29504()) "dead" else "alive"}")
        if (entity is class_1296) append(", age ${entity.method_5618()}")
        if (entity is class_1429 && entity.loveTicks > 0) append(", in love with ${entity.lovePlayer?.method_5476()}")
        if (i > 1) // added by the cast
            append(", at ${entity.pos}, moving ${entity.velocity}")
    }) }
}
