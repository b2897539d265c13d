// Stand-in for the spell mod's text colours; the host prints plain text.
package at.petrak.hexcasting.api.utils

import net.minecraft.class_2561

val class_2561.aqua get() = this
