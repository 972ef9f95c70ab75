package com.sinch.chat.sdk.plugin
