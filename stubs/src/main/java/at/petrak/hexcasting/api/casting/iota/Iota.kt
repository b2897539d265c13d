// Stand-ins for the spell mod's iotas.
package at.petrak.hexcasting.api.casting.iota

import net.minecraft.class_1297

abstract class Iota

data class EntityIota(val entity: class_1297) : Iota()

data class DoubleIota(val double: Double) : Iota()

class GarbageIota : Iota() {
    override fun toString() = "GarbageIota"
}
