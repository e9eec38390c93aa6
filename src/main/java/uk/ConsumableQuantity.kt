package uk

/**
 * The donation level one consumable purchase grants.
 */
data class ConsumableQuantity(val value: Int)
