package app.sms2

// Raw API credentials
data class SmsCredentials(
    val apiId: String,
    val apiPassword: String,
    val senderId: String
)
