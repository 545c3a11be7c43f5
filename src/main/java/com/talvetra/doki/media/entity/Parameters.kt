/*
 * Immutable value holder for a colour given as a float list whose length is unchecked.
 */
package com.talvetra.doki.media.entity

data class Parameters(val color: List<Float>)
