package app.exercise

import cn.rendanix.app.data.entity.Relation

/** A card's membership of an exercise is a relation of type EXERCISE. */
typealias CardBookCrossReference = Relation
