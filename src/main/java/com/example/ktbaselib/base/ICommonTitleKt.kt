package com.example.ktbaselib.base
