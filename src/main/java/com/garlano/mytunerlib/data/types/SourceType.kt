package com.garlano.mytunerlib.data.types

/**
 * Where a StationConfig value came from. Its constants are not in this tree and no file names
 * one, so none are given here.
 */
enum class SourceType
