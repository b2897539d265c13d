// Stand-in for the spell mod's pigment, a colour.
package at.petrak.hexcasting.api.pigment

import net.minecraft.class_1767

class FrozenPigment(val color: class_1767)
