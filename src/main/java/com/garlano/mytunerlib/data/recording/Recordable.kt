package com.garlano.mytunerlib.data.recording

/** Marks a request that is also kept as a record. */
interface Recordable
