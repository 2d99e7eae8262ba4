#!/usr/bin/env python3
"""Rewrites android.support.* class references in .class files under DIR to their androidx names
(what Jetifier does for a pre-androidx AAR). Usage: jetify.py DIR"""
import os, struct, sys
MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
]
def fix(data):
    out = bytearray(data[:10]); n = struct.unpack('>H', data[8:10])[0]; i = 10; k = 1; changed = False
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]; s = data[i+3:i+3+ln].decode('utf-8', 'surrogatepass')
            t = s
            for a, b in MAP: t = t.replace(a, b)
            if t != s: changed = True
            tb = t.encode('utf-8', 'surrogatepass'); out += bytes([1]) + struct.pack('>H', len(tb)) + tb; i += 3 + ln
        else:
            size = {7:3,8:3,16:3,19:3,20:3,15:4,3:5,4:5,9:5,10:5,11:5,12:5,17:5,18:5,5:9,6:9}[tag]
            out += data[i:i+size]; i += size
            if tag in (5, 6): k += 1
        k += 1
    return (bytes(out) + data[i:]) if changed else None
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f); d = open(p, 'rb').read(); r = fix(d)
            if r: open(p, 'wb').write(r)
