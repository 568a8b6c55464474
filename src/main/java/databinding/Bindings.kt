package databinding

// The details list adapter names these bindings in this package; they are the generated-style
// bindings of com.torletix.tmdb.databinding.
typealias ItemDetailsCastBinding = com.torletix.tmdb.databinding.ItemDetailsCastBinding
typealias ItemDetailsReviewBinding = com.torletix.tmdb.databinding.ItemDetailsReviewBinding
typealias ItemDetailsSearchBinding = com.torletix.tmdb.databinding.ItemDetailsSearchBinding
typealias ItemDetailsVideoBinding = com.torletix.tmdb.databinding.ItemDetailsVideoBinding
typealias ItemDiscoveryNormalBinding = com.torletix.tmdb.databinding.ItemDiscoveryNormalBinding
