package com.example.qrcode

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder replaced at merge: the scanner is written by the friends work; this lets the card screen compile.
 */
class ScannerActivity : AppCompatActivity()
