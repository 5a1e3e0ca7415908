/*
 * Shared mod identity: version string, namespace id and display name.
 */
package com.altedor.cooldownhud

const val version = "1.0.0"
const val modId = "cooldownhud"
const val displayName = "Cooldown HUD"
