package com.garlano.mytunerlib.options

/** A list-size option: how many items it shows (0 = the default). */
interface Option {
    val count: Int
}

/** The default option. */
enum class BaseOptions(override val count: Int) : Option { DEFAULT(0) }

/** Options of one to eight items. */
enum class Options(override val count: Int) : Option { ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5), SIX(6), SEVEN(7), EIGHT(8) }
