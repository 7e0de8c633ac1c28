// Koin's ParametersHolder under the R8 short name the tree uses, handing on to the served koin-core.
package org.koin.core.parameter

typealias a = ParametersHolder
