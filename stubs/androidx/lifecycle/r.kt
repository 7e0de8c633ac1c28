// Stand-in (androidx internals under an R8 name, named by the merged j7 class and the navigation
// back-stack entry): the host lifecycle state holder a back-stack entry starts with.
package androidx.lifecycle

interface r
