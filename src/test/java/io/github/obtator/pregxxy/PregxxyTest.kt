/*
 * Runs the mod's actions through Host and compares cost, mishap text, stack and new entities,
 * mostly as joined strings. Each cast gets a fresh world holding the caster and then the target,
 * so anything after those two came from the cast. The first Host call loads the lang file and runs
 * the mod's entrypoints once.
 */
package io.github.obtator.pregxxy

import at.petrak.hexcasting.xplat.IXplatAbstractions

import host.Host

import io.github.obtator.pregxxy.fabric.PregxxyModMenu

import kotlin.test.Test
import kotlin.test.assertEquals

import me.shedaniel.autoconfig.ConfigScreen

import net.minecraft.*

class PregxxyTest {
    // Adds the mod's namespace; health and age left null keep the type's max health and age 0.
    private fun cast(id: String, kind: String, health: Float? = null, age: Int? = null) = Host.cast("pregxxy:$id", kind, health, age)

    // Index 1 is the target because Host adds the caster first; with a dragon part the dragon is
    // spawned even earlier, so those tests search by type instead.
    private fun Host.Cast.target() = world.entities[1] as class_1296

    // what the cast added: "<name> <health> <age>", or "<count> <item>"
    private fun Host.Cast.added() = world.entities.drop(2).map {
        // Health and age print null for entities that aren't living or ageable, as with an allay's
        // age.
        if (it is class_1542) "${it.stack.count} ${it.stack.item.name}" else "${it.method_5476()} ${(it as? class_1309)?.health} ${(it as? class_1296)?.method_5618()}"
    }

    @Test
    fun startRegistersTheFourActions() {
        // Reading configScreen runs the entrypoints; the expected order is PregxxyActions' init
        // order, kept by both linked maps.
        Host.configScreen
        assertEquals(listOf("breed", "nurture", "get_age", "greater_breed").map(Pregxxy::id), IXplatAbstractions.INSTANCE.actionRegistry.entries.keys.toList())
    }

    @Test
    fun modMenuGivesGlobalConfigScreenOverParent() {
        val parent = class_437(class_2561.method_43470("parent"))
        val screen = PregxxyModMenu().getModConfigScreenFactory().create(parent) as ConfigScreen
        assertEquals("text.autoconfig.pregxxy.title over parent", "${screen.title} over ${screen.parent.title}")
    }

    @Test
    fun breed() {
        val breed = cast("breed", "cow", age = 600)
        val cow = breed.target() as class_1429
        assertEquals("0 50000 Caster", "${cow.method_5618()} ${breed.cost} ${cow.lovePlayer?.method_5476()}")
    }

    @Test
    fun nurture() {
        val nurture = cast("nurture", "villager", age = -24000)
        assertEquals("-21600 20000", "${nurture.target().method_5618()} ${nurture.cost}")
    }

    @Test
    fun getAge() {
        // A zombie isn't ageable and gets a garbage iota where a cow gets its age.
        assertEquals("[DoubleIota(double=-100.0)] [GarbageIota]", "${cast("get_age", "cow", age = -100).stack} ${cast("get_age", "zombie").stack}")
    }

    @Test
    fun greaterBreed() {
        val greater = cast("greater_breed", "villager", 13.7f)
        assertEquals("0.0 685000", "${greater.target().health} ${greater.cost}")
        // Both new villagers have full health at age -24000, and the drops follow them in spawn
        // order.
        assertEquals(listOf("villager 20.0 -24000", "villager 20.0 -24000", "2 charged_amethyst", "1 amethyst_shard", "2 amethyst_dust"), greater.added())
    }

    @Test
    fun refusals() {
        for ((kind, age) in listOf("cow" to -1, "zombie" to 0)) {
            val cast = cast("breed", kind, age = age)
            // Each refusal here drops the caster's staff, the only new entity.
            assertEquals("$kind can't be bred. [1 staff]", "${cast.mishap} ${cast.added()}")
        }
        val nurture = cast("nurture", "arrow")
        assertEquals("arrow can't be nurtured. []", "${nurture.mishap} ${nurture.added()}")
        for ((kind, health, message) in listOf(Triple("player", null, "Alex can't be bred, even by force."),
            Triple("zombie", 1f, "zombie can't be bred, even by force."), Triple("cow", 0f, "Needed something more than a dying memory, but got cow.")))
            assertEquals(message, "${cast("greater_breed", kind, health).mishap}")
        // Even at 5 health, a dragon whose phase is field_7068 gets the same refusal as a cow at
        // zero health.
        val dying = Host.cast("pregxxy:greater_breed", "dragon", 5f) { (it as class_1510).method_6831().phase = class_1521(class_1527.field_7068) }
        assertEquals("Needed something more than a dying memory, but got dragon.", "${dying.mishap}")
    }

    @Test
    fun greaterBreedBranches() {
        val zombie = cast("greater_breed", "zombie", 0.5f)
        // At 0.5 health a zombie still pays out, though at 1 it is refused above.
        assertEquals("50000 [1 amethyst_dust]", "${zombie.cost} ${zombie.added()}")
        val allay = cast("greater_breed", "allay")
        assertEquals("1500000 [allay 20.0 null, allay 20.0 null, 4 charged_amethyst]", "${allay.cost} ${allay.added()}")
        // the egg falls at the dragon's block, also when its part is the target
        for ((kind, caster, attacker) in listOf(Triple("dragon_part", true, "Caster"), Triple("dragon", false, "[John Dragonslayer]"))) {
            // Without a caster the kill is credited to another entity, whose name the assertion
            // fixes.
            val world = Host.cast("pregxxy:greater_breed", kind, 5f, caster = caster).world
            val dragon = world.entities.filterIsInstance<class_1510>().single()
            assertEquals("$attacker 0.0", "${dragon.attacker?.method_5476()} ${dragon.health}")
            // With a part targeted, the part stands at (3, 0, 0) but its dragon stays at the
            // origin, so the egg must be on block (0, 0, 0).
            assertEquals("dragon_egg ${dragon.method_24515()}", world.entities.filterIsInstance<class_1540>().single().let { "${it.state.name} ${it.method_24515()}" })
        }
    }
}
