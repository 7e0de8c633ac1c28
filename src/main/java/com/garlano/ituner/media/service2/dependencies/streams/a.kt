package com.garlano.ituner.media.service2.dependencies.streams

/** The stream source an XML-reading store is made with (under the name the optimizer gave it); only its type is named. */
class a
