#!/usr/bin/env python3
"""Lists layout faults that leave views 0 px, stacked or off the screen:
a LinearLayout of two or more views with no orientation, a match_parent view ahead of others in a
LinearLayout, and three or more views with no place in a frame, relative or constraint layout.
Usage: tools/layout_faults.py [layout.xml ...]  (default: src/main/res/layout/*.xml)"""
import glob, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
FRAMES = ('FrameLayout', 'CoordinatorLayout', 'CardView', 'MaterialCardView', 'NestedScrollView', 'ScrollView')
PLACE = {'RelativeLayout': ('layout_below', 'layout_above', 'layout_toEndOf', 'layout_toRightOf', 'layout_toStartOf',
                            'layout_toLeftOf', 'layout_alignParent', 'layout_centerInParent', 'layout_centerVertical',
                            'layout_centerHorizontal', 'layout_alignTop', 'layout_alignBottom', 'layout_alignStart',
                            'layout_alignEnd', 'layout_alignLeft', 'layout_alignRight', 'layout_alignBaseline')}


def short(tag):
    return tag.rsplit('.', 1)[-1]


def name(v):
    return v.get(A + 'id', short(v.tag)).replace('@+id/', '')


def shown(v):
    return v.get(A + 'visibility') not in ('gone',)


def placed(parent, v):
    kind = short(parent.tag)
    if kind == 'RelativeLayout':
        return any(k.startswith(A + p) for k in v.attrib for p in PLACE['RelativeLayout'])
    if kind == 'ConstraintLayout':
        return any(k.startswith(APP + 'layout_constraint') and ('_to' in k or 'Circle' in k) for k in v.attrib)
    return A + 'layout_gravity' in v.attrib or any(k.startswith(A + 'layout_margin') for k in v.attrib)


def faults(path):
    out = []
    root = ET.parse(path).getroot()
    for parent in root.iter():
        kids = [k for k in parent if k.tag not in ('include', 'merge', 'requestFocus') and shown(k)]
        kind = short(parent.tag)
        if kind == 'LinearLayout' or kind.endswith('LinearLayoutCompat'):
            vertical = parent.get(A + 'orientation') == 'vertical'
            if len(list(parent)) >= 2 and A + 'orientation' not in parent.attrib:
                out.append('LinearLayout %s: %d views, no orientation' % (name(parent), len(list(parent))))
            dim = A + ('layout_height' if vertical else 'layout_width')
            for i, k in enumerate(list(parent)[:-1]):
                if k.get(dim) in ('match_parent', 'fill_parent') and not k.get(A + 'layout_weight'):
                    out.append('LinearLayout %s: %s is match_parent ahead of %d more' % (name(parent), name(k), len(list(parent)) - 1 - i))
        elif kind in FRAMES or kind in ('RelativeLayout', 'ConstraintLayout'):
            loose = [k for k in kids if not placed(parent, k)]
            if len(loose) >= 3:
                out.append('%s %s: %d views with no place (%s)' % (kind, name(parent), len(loose), ', '.join(name(k) for k in loose)))
    return out


if __name__ == '__main__':
    paths = sys.argv[1:] or sorted(glob.glob('src/main/res/layout/*.xml'))
    total = 0
    for p in paths:
        for f in faults(p):
            print('%s: %s' % (p.rsplit('/', 1)[-1], f))
            total += 1
    print('%d faults' % total)
