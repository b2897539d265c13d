// Stand-ins for Minecraft's Identifier, Registry, Text, DyeColor and Screen, by intermediary name.
package net.minecraft

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
}

class class_2378<T> {
    val entries = linkedMapOf<class_2960, T>()

    companion object {
        fun <T> method_10230(registry: class_2378<T>, id: class_2960, value: T) = value.also { registry.entries[id] = it }
    }
}

// a literal, or a key looked up in the lang files with %s filled
class class_2561 private constructor(private val content: String, private val args: List<Any>?) {
    fun method_27662() = class_2561(content, args)
    override fun toString() = if (args == null) content else (lang[content] ?: content).format(*args.toTypedArray())

    companion object {
        val lang = mutableMapOf<String, String>()

        fun method_43470(text: String) = class_2561(text, null)
        fun method_43469(key: String, vararg args: Any) = class_2561(key, args.toList())
    }
}

enum class class_1767 { field_7957 }

open class class_437(val title: class_2561)
