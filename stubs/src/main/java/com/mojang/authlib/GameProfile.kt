// Stand-in for authlib's player profile.
package com.mojang.authlib

import java.util.UUID

class GameProfile(val id: UUID, val name: String)
