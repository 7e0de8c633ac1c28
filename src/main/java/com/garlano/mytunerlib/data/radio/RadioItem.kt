package com.garlano.mytunerlib.data.radio

/** A radio as the api knows it: id = its api id. */
class RadioItem(@JvmField val id: Long)
