// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.lifecycle.viewmodel

interface b
