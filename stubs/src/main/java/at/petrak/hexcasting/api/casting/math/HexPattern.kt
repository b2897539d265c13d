// Stand-in for the spell mod's patterns.
package at.petrak.hexcasting.api.casting.math

enum class HexDir { EAST }

data class HexPattern(val startDir: HexDir, val angles: String) {
    companion object {
        fun fromAngles(signature: String, startDir: HexDir) = HexPattern(startDir, signature)
    }
}
