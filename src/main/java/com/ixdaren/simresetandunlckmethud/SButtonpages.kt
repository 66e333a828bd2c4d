package com.ixdaren.simresetandunlckmethud

// Tiles 2 to 8 open SButtonpage1's page; each one's title is its own label in the manifest.
class SButtonpage2 : SButtonpage1()
class SButtonpage3 : SButtonpage1()
class SButtonpage4 : SButtonpage1()
class SButtonpage5 : SButtonpage1()
class SButtonpage6 : SButtonpage1()
class SButtonpage7 : SButtonpage1()
class SButtonpage8 : SButtonpage1()
