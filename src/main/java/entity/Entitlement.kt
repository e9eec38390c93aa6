package entity

import entities.PurchaseEntity

/**
 * The ads-free entitlement (table stoic_ads_free).
 */
class Entitlement(entitled: Boolean) : PurchaseEntity(entitled)
