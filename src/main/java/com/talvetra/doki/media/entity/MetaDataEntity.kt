/*
 * Immutable value holder pairing a list of resource names with Parameters and a free-form type
 * string; equality compares all three.
 */
package com.talvetra.doki.media.entity

data class MetaDataEntity(
    val resourceNames: List<String>,
    val parameters: Parameters,
    val type: String
)
