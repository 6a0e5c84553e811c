package cn.rendanix.app.data.entity

import java.io.Serializable

/**
 * A card in a study or exercise session.
 */
data class CardStatus(var card: Card) : Serializable
